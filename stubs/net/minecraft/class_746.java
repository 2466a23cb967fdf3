// Stand-in for Minecraft's ClientPlayerEntity: position, angles, abilities; chat messages go to the console.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_746 {
    public double x;
    public double y;
    public double z;
    private float yaw;
    private float pitch;
    private final class_1656 abilities = new class_1656();

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_64578(float yaw, boolean relativeYaw, float pitch, boolean relativePitch) {
        this.yaw = relativeYaw ? this.yaw + yaw : yaw;
        this.pitch = relativePitch ? this.pitch + pitch : pitch;
    }

    /**
     * The overlay flag is ignored here; Minecraft shows overlay messages above the hotbar, not in
     * chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        Main.out.println(message);
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
