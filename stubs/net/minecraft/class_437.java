// Stand-in for Minecraft's Screen: a title, a window size and buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import standin.game.Console;

public class class_437 {
    public final class_2561 title;
    public final List<class_4185> buttons = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Only button labels are printed here, while Minecraft's render draws every drawable
        // widget into the context.
        buttons.forEach(button -> Console.out("button: " + button.message.string()));
    }
}
