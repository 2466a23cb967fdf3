// Stand-in for Minecraft's ServerCommandSource: the player who typed the command; errors and feedback go to the console.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.client.main.Main;

public class class_2168 {
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public void method_9213(class_2561 message) {
        Main.out.println(message);
    }

    /**
     * broadcastToOps is ignored; Minecraft uses it to tell operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        Main.out.println(feedback.get());
    }
}
