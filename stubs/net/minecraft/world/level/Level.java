// Stand-in for Minecraft's Level, on the server side.
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	public long dayTime;
	public final LevelData data = new LevelData(new GameRules());

	public long m_8044_() {
		return dayTime;
	}

	public LevelData m_6106_() {
		return data;
	}

	public boolean m_5776_() {
		return false;
	}
}
