// Stand-in for Minecraft's Player: prints each message that it is shown.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {
    public Player(net.minecraft.world.level.Level level, String name) { super(level, name); }

    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
        System.out.println("[to " + m_7755_().getString() + "] " + message.getString());
    }
}
