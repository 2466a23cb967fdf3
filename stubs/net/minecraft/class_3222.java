// Stand-in for Minecraft's ServerPlayerEntity: the integrated server's side of the one player, sharing the client player's position, angles and abilities.
package net.minecraft;

public class class_3222 {
    private final class_746 player;
    private final class_3218 world;

    public class_3222(class_746 player, class_3218 world) {
        this.player = player;
        this.world = world;
    }

    public class_2338 method_24515() {
        return player.method_24515();
    }

    public float method_36454() {
        return player.method_36454();
    }

    public float method_36455() {
        return player.method_36455();
    }

    /**
     * Sets the client player's angles directly, with no network step between server and client.
     */
    public void method_64578(float yaw, boolean relativeYaw, float pitch, boolean relativePitch) {
        player.method_64578(yaw, relativeYaw, pitch, relativePitch);
    }

    public class_1656 method_31549() {
        return player.method_31549();
    }

    public class_3218 method_51469() {
        return world;
    }
}
