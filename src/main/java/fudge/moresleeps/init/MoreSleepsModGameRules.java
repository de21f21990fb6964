/*
 * Registers a boolean game rule named allowNightmare in the player category, defaulting to true,
 * when this class is initialized; the key reads the rule back.
 */
package fudge.moresleeps.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoreSleepsModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> ALLOW_NIGHTMARE = GameRules.m_46189_("allowNightmare", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
