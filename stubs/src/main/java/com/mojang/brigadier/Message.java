// Stand-in for Mojang's brigadier Message.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
