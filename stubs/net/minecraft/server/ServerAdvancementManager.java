// Stand-in for Minecraft's ServerAdvancementManager: reads data/<namespace>/advancements/<path>.json.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	/**
	 * Parses the JSON on each call instead of using Minecraft's loaded table.
	 */
	public Advancement m_136041_(ResourceLocation id) {
		String[] part = id.id().split(":");
		var in = getClass().getResourceAsStream("/data/" + part[0] + "/advancements/" + part[1] + ".json");
		if (in == null)
			return null;
		return new Advancement(id, JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet());
	}
}
