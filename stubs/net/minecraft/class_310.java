// Stand-in for Minecraft's MinecraftClient: the one client, its player, world, camera, run directory and block renderer.
package net.minecraft;

import java.io.File;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_757 field_1773 = new class_757();
    public final File field_1697;
    private final class_776 blockRenderer = new class_776();

    public class_310(File runDirectory) {
        field_1697 = runDirectory;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_776 method_1541() {
        return blockRenderer;
    }
}
