// Stand-in for Minecraft's Blocks: the few blocks this stand-in registers.
package net.minecraft;

/**
 * Registers five blocks, where Minecraft registers hundreds.
 */
public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");

    static {
        register("ice");
        register("packed_ice");
        register("blue_ice");
    }

    private static class_2248 register(String path) {
        class_2248 block = new class_2248(class_2960.method_60655("minecraft", path));
        class_7923.field_41175.add(block.id(), block);
        return block;
    }
}
