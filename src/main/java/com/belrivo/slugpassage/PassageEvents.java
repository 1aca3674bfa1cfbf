/*
 * Keeps LostSlugData in step with slug entities, on the server side only. A SlugEntity with
 * m_21824_ set and a non-null m_21805_ that leaves a level is recorded as lost, and one with
 * m_21824_ set that joins a level has any record under its UUID removed.
 */
package com.belrivo.slugpassage;

import com.belrivo.slugpassage.data.LostSlugData;

import falconnex.legendsofslugterra.SlugEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SlugPassage.MODID)
public class PassageEvents {

    @SubscribeEvent
    public static void onEntityLeave(EntityLeaveLevelEvent event) {
        if (!(event.getEntity() instanceof LivingEntity living)) return;
        if (living.m_9236_().f_46443_ || !living.m_6084_()) return;
        if (!(living instanceof SlugEntity slug)) return;
        if (!slug.m_21824_() || slug.m_21805_() == null) return;
        LostSlugData data = LostSlugData.get(living.m_9236_());
        if (data == null) return;
        // The dimension is stored as the level key's location string, the same form startRecall
        // builds when it asks getForOwner for an owner's records.
        data.addLost(new LostSlugData.LostSlug(
                living.m_20148_(), slug.m_21805_(), living.m_9236_().m_46472_().m_135782_().toString(),
                living.m_20183_(), living.m_9236_().m_46467_()));
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof LivingEntity living)) return;
        if (living.m_9236_().f_46443_ || !living.m_6084_()) return;
        if (!(living instanceof SlugEntity slug) || !slug.m_21824_()) return;
        LostSlugData data = LostSlugData.get(living.m_9236_());
        if (data != null) data.removeBySlug(living.m_20148_());
    }
}
