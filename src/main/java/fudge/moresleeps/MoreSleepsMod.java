/*
 * Entry class Forge loads for the mod id more_sleeps; it holds no code.
 */
package fudge.moresleeps;

import net.minecraftforge.fml.common.Mod;

@Mod("more_sleeps")
public class MoreSleepsMod {
}
