/*
 * Tests the wake-up handler by waking 400 fresh players on one level and collecting each outcome:
 * the chat message, or the effect list when no message was sent.
 */
package fudge.moresleeps.procedures;

import static org.junit.Assert.*;

import example.MoreSleepsExample;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import org.junit.Test;

public class SlepsProcedureTest {
	static final String GOOD = "\u00A7aYou had good sleep.", NIGHTMARE = "\u00A7cYou had a \u00A7lNightmare";

	/**
	 * Each pass builds a new player, so effects and advancement progress never carry over; the 400
	 * rolls are expected to reach every outcome.
	 */
	Set<String> wake(long dayTime, boolean allowNightmare) throws Exception {
		var level = MoreSleepsExample.level(dayTime, allowNightmare);
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 400; i++) {
			var p = MoreSleepsExample.wake(level);
			// With no message, an empty effect list becomes the string "[]", which the no-op case
			// expects.
			seen.add(p.message == null ? "" + p.effects : p.message);
			if (GOOD.equals(p.message)) {
				assertEquals(List.of(effect(MobEffects.f_19605_, 1500), effect(MobEffects.f_19606_, 3000), effect(MobEffects.f_19596_, 6000)), p.effects);
				// The good-sleep outcome must also complete more_sleeps:good_sleep, which is
				// looked up through the server's advancement manager.
				assertTrue(p.m_8960_().progress.get(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_sleeps:good_sleep"))).m_8193_());
			}
		}
		return seen;
	}

	MobEffectInstance effect(String effect, int duration) {
		return new MobEffectInstance(effect, duration, 2, false, false);
	}

	@Test
	public void wakingEachMorningRollsEachOutcome() throws Exception {
		var all = Set.of("You had normal sleep", GOOD, "\u00A7cYou had a bad sleep.", NIGHTMARE);
		assertEquals(all, wake(24000, true));
		assertEquals(all, wake(48000, true));
	}

	@Test
	public void nightmareRuleOffGivesNoNightmare() throws Exception {
		assertFalse(wake(24000, false).contains(NIGHTMARE));
	}

	@Test
	public void otherDayTimeOrNoEntityDoesNothing() throws Exception {
		// At dayTime 12000 no message is sent and no effect is added; a null entity must return
		// without throwing.
		assertEquals(Set.of("[]"), wake(12000, true));
		SlepsProcedure.execute(MoreSleepsExample.level(24000, true), null);
	}
}
