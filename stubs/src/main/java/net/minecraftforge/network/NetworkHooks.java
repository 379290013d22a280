// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class NetworkHooks {
	private static int nextWindowId;

	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openGui(player, provider, buf -> buf.m_130064_(pos));
	}

	public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		// One static counter serves all players, unlike Forge, which takes the id from the
		// player's own counter.
		int windowId = nextWindowId = nextWindowId % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null) return;
		FriendlyByteBuf extraData = new FriendlyByteBuf();
		extraDataWriter.accept(extraData);
		player.f_36096_ = menu;
		player.clientMenu = menu.m_6772_().create(windowId, player.m_150109_(), extraData);
		if (ModLoader.getDist() == Dist.CLIENT) MenuScreens.create(player.clientMenu, player.m_150109_(), provider.m_5446_());
	}

	public static Packet<?> getEntitySpawningPacket(Entity entity) {
		// Always throws, unlike Forge, which builds a spawn packet for the entity.
		throw new UnsupportedOperationException("The stand-in host sends no packets");
	}
}
