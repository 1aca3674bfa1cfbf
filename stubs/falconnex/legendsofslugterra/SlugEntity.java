// Stand-in for the slug mod's SlugEntity.
package falconnex.legendsofslugterra;

import java.util.UUID;

public class SlugEntity extends net.minecraft.world.entity.LivingEntity {
    private boolean tame;
    private UUID owner;

    public SlugEntity(net.minecraft.world.level.Level level, String name) { super(level, name); }

    public void tame(UUID owner) { tame = true; this.owner = owner; }
    public boolean m_21824_() { return tame; }
    public UUID m_21805_() { return owner; }
}
