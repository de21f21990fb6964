/*
 * Rolls a random sleep outcome when a player wakes and applies it as a message, timed effects and
 * an advancement. Forge calls onEntityEndSleep for each wake-up, which hands the player and its
 * level to the private execute; the public two-argument execute offers the same path with no
 * event. execute nests three rolls to pick nightmare, bad, good or normal sleep, and each outcome
 * acts only if the existing time check passes.
 */
package fudge.moresleeps.procedures;

import fudge.moresleeps.init.MoreSleepsModGameRules;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler below on the Forge event bus, so no instance of this
 * class is ever needed.
 */
@Mod.EventBusSubscriber
public class SlepsProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		// The world passed in is the waking entity's own level field f_19853_, so the time checks
		// read that level's value.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the event slot is filled with null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns at once on a null entity; a living entity that is not a player still gets effects
	 * but no message or advancement.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 2 in 3: an unusual sleep; of those, 1 in 3 is bad (1 in 4 of which is a nightmare), the rest are good
		if (Mth.m_14072_(new Random(), 1, 3) <= 2) {
			if (Mth.m_14072_(new Random(), 1, 3) == 1) {
				if (Mth.m_14072_(new Random(), 1, 4) == 1) {
					// Each outcome acts only when world.m_8044_() is a multiple of 24000. Any other
					// value makes the roll a no-op, with no fallback to another outcome.
					if (world.m_8044_() % 24000 == 0) {
						// A nightmare also needs the ALLOW_NIGHTMARE game rule; with it off the
						// roll does nothing, and bad sleep is not given instead.
						if (world.m_6106_().m_5470_().m_46207_(MoreSleepsModGameRules.ALLOW_NIGHTMARE)) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("\u00A7cYou had a \u00A7lNightmare"), true);
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1200, Mth.m_14072_(new Random(), 1, 3), (false), (false)));
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1200, 2, (false), (false)));
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 600, 2, (false), (false)));
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 1200, 1, (false), (false)));
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 5, 1, (false), (false)));
							// Only a ServerPlayer gets the advancement; while progress reports not
							// done, every criterion still listed is awarded, so later wakes leave
							// a finished advancement as it is.
							if (entity instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_sleeps:nightmare"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
						}
					}
				} else {
					// Bad sleep gives the same four timed effects as a nightmare, with the same
					// durations and amplifiers in a different order, but without the 5-tick effect
					// or the game-rule gate.
					if (world.m_8044_() % 24000 == 0) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("\u00A7cYou had a bad sleep."), true);
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1200, Mth.m_14072_(new Random(), 1, 3), (false), (false)));
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 1200, 1, (false), (false)));
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1200, 2, (false), (false)));
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 600, 2, (false), (false)));
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_sleeps:bad_sleep"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			} else {
				// Good sleep gives three effects at amplifier 2 (level III), lasting 1500, 3000
				// and 6000 ticks, which is 75, 150 and 300 seconds, then the good_sleep
				// advancement.
				if (world.m_8044_() % 24000 == 0) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7aYou had good sleep."), true);
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1500, 2, (false), (false)));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3000, 2, (false), (false)));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 6000, 2, (false), (false)));
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_sleeps:good_sleep"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else {
			// Normal sleep only sends a plain message, with no effects and no advancement, and
			// still only when the time check passes.
			if (world.m_8044_() % 24000 == 0) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You had normal sleep"), true);
			}
		}
	}
}
