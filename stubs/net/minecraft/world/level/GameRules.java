// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	static final Map<String, Object> DEFAULTS = new HashMap<>();
	public final Map<String, Object> values = new HashMap<>(DEFAULTS);

	/**
	 * A repeated name overwrites the default here; Minecraft's register throws on duplicates.
	 */
	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		DEFAULTS.put(name, type.value());
		return new Key<>(name);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return (Boolean) values.get(key.name());
	}

	public record Key<T>(String name) {
	}

	public record Type<T>(Object value) {
	}

	public enum Category {
		PLAYER
	}

	public static class BooleanValue {
		public static Type<BooleanValue> m_46250_(boolean value) {
			return new Type<>(value);
		}
	}
}
