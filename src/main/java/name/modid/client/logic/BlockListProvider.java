/*
 * Turns each key from class_7923.field_41175.method_10235 into a string, sorts the strings in
 * natural order and returns a new list on every call; ConfigScreen uses the list as its block
 * dropdown's options.
 */
package name.modid.client.logic;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class BlockListProvider {
    public static List<String> getAllBlocks() {
        return class_7923.field_41175.method_10235().stream()
                .map(class_2960::toString)
                .sorted()
                .collect(Collectors.toList());
    }
}
