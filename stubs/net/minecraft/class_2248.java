// Stand-in for Minecraft's Block: known by its id.
package net.minecraft;

public record class_2248(class_2960 id) {
    public class_2680 method_9564() {
        return new class_2680(this);
    }
}
