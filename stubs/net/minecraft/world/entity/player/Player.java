// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	public String message;

	/**
	 * Keeps only the latest text and ignores the action-bar flag.
	 */
	public void m_5661_(TextComponent text, boolean actionBar) {
		message = text.getString();
	}
}
