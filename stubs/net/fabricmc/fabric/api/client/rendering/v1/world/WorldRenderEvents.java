// Stand-in for Fabric API's WorldRenderEvents and their context.
package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public class WorldRenderEvents {
    public static final Event<AfterEntities> AFTER_ENTITIES = new Event<>();

    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }

    /**
     * Holds two values; Fabric's context offers many more.
     */
    public record WorldRenderContext(class_4587 matrices, class_4597 consumers) {
    }
}
