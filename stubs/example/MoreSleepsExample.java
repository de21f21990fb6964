// Stand-in for the host: loads the mod as Forge would, makes a level and a server, and wakes players.
package example;

import fudge.moresleeps.MoreSleepsMod;
import fudge.moresleeps.procedures.SlepsProcedure;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

public class MoreSleepsExample {
	static final MinecraftServer SERVER = new MinecraftServer();

	public static void main(String[] args) throws Exception {
		Level level = level(args.length > 0 ? Long.parseLong(args[0]) : 24000, args.length < 2 || Boolean.parseBoolean(args[1]));
		for (int i = args.length > 2 ? Integer.parseInt(args[2]) : 3; i > 0; i--) {
			ServerPlayer player = wake(level);
			String line = "player: " + player.message + " " + player.effects;
			for (var progress : player.m_8960_().progress.entrySet())
				if (progress.getValue().m_8193_())
					line += ", completed " + progress.getKey().id().id();
			System.out.println(line);
		}
		LivingEntity mob = new LivingEntity();
		mob.f_19853_ = level;
		SlepsProcedure.execute(level, mob);
		System.out.println("mob: " + mob.effects);
	}

	public static Level level(long dayTime, boolean allowNightmare) throws Exception {
		new MoreSleepsMod();
		Class.forName("fudge.moresleeps.init.MoreSleepsModGameRules");
		Level level = new Level();
		level.dayTime = dayTime;
		level.data.m_5470_().values.put("allowNightmare", allowNightmare);
		return level;
	}

	public static ServerPlayer wake(Level level) {
		ServerPlayer player = new ServerPlayer();
		player.f_19853_ = level;
		player.f_8924_ = SERVER;
		// Calls the handler directly instead of posting the event on a Forge event bus.
		SlepsProcedure.onEntityEndSleep(new PlayerWakeUpEvent(player));
		return player;
	}
}
