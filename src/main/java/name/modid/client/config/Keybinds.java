/*
 * Creates two key mappings, on keypad 4 and keypad 5, and registers them through Fabric's
 * KeyBindingHelper under one category with the id "modid:general". register must run before
 * toggleRender or toggleEveryOther is read, because both stay null until then.
 */
package name.modid.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class Keybinds {
    public static class_304 toggleRender;
    public static class_304 toggleEveryOther;
    public static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(
            class_2960.method_60655("modid", "general")
    );
    public static void register() {
        toggleRender = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.modid.toggle_render",
                        GLFW.GLFW_KEY_KP_4,
                        CATEGORY
                )
        );
        toggleEveryOther = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.modid.toggle_every_other",
                        GLFW.GLFW_KEY_KP_5,
                        CATEGORY
                )
        );
    }
}
