// Stand-in for Minecraft's Camera: first person, at the player's eyes.
package net.minecraft;

public class class_4184 {
    /**
     * Always uses standing eye height 1.62; ignores sneaking and third person, unlike Minecraft's
     * camera.
     */
    public class_243 method_71156() {
        class_746 player = class_310.method_1551().field_1724;
        return new class_243(player.x, player.y + 1.62, player.z);
    }
}
