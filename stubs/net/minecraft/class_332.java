// Stand-in for Minecraft's DrawContext: prints the text drawn.
package net.minecraft;

import standin.game.Console;

public class class_332 {
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        Console.out("text: " + text);
    }
}
