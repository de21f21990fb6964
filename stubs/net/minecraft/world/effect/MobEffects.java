// Stand-in for Minecraft's MobEffects, by name.
package net.minecraft.world.effect;

public class MobEffects {
	/**
	 * Effects are plain name strings here, not Minecraft's registered MobEffect objects.
	 */
	public static final String f_19596_ = "speed", f_19597_ = "slowness", f_19599_ = "mining_fatigue", f_19602_ = "instant_damage",
			f_19604_ = "nausea", f_19605_ = "regeneration", f_19606_ = "resistance", f_19613_ = "weakness";
}
