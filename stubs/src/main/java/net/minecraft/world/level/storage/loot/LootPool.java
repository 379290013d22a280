// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
	public static LootPool.Builder m_79043_() {
		return new LootPool.Builder();
	}

	/**
	 * Collects entries as JSON and has no build method, unlike Minecraft's, which builds a
	 * LootPool object.
	 */
	public static class Builder {
		private final JsonArray entries = new JsonArray();
		private final JsonArray conditions = new JsonArray();
		private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
		private NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);

		public LootPool.Builder m_165133_(NumberProvider rolls) {
			this.rolls = rolls;
			return this;
		}

		public LootPool.Builder m_165135_(NumberProvider bonusRolls) {
			this.bonusRolls = bonusRolls;
			return this;
		}

		public LootPool.Builder m_79076_(LootPoolSingletonContainer.Builder entry) {
			this.entries.add(entry.toJson());
			return this;
		}

		public LootPool.Builder m_6509_(LootItemCondition.Builder condition) {
			this.conditions.add(condition.toJson());
			return this;
		}

		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.add("rolls", this.rolls.toJson());
			json.add("bonus_rolls", this.bonusRolls.toJson());
			json.add("entries", this.entries);
			if (this.conditions.size() > 0) json.add("conditions", this.conditions);
			return json;
		}
	}
}
