// Stand-in for Minecraft's LevelData.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public record LevelData(GameRules m_5470_) {
}
