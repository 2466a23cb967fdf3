// Stand-in for Minecraft's BlockState: a block's default state.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26215() {
        // Only plain air counts here; Minecraft also counts cave and void air.
        return block.equals(class_2246.field_10124);
    }
}
