/*
 * A widget showing fixed text that, when clicked, runs a callback with itself, wherever in the
 * widget the click lands. It can be configured by chaining the with-methods or through Builder,
 * whose calls forward to those same methods on one held instance.
 */
package dev.pelbebex.blandui.widget;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class BlandButton extends BlandWidget {
    private Component msg = Component.literal("");
    private Consumer<BlandButton> leftClick;

    public static BlandButton create() {
        return new BlandButton();
    }

    public BlandButton withMsg(Component msg) {
        this.msg = msg;
        return this;
    }

    public BlandButton withWidth(int width) {
        setWidth(width);
        return this;
    }

    public BlandButton withLeftClick(Consumer<BlandButton> leftClick) {
        this.leftClick = leftClick;
        return this;
    }

    @Override
    public String getLabel() {
        return msg.getString();
    }

    @Override
    public void onClick(double mouseX) {
        // leftClick is null until withLeftClick sets it, so a handler must be set before the first
        // click.
        leftClick.accept(this);
    }

    public static class Builder {
        private final BlandButton button = new BlandButton();

        public static Builder create() {
            return new Builder();
        }

        public Builder msg(Component msg) {
            button.withMsg(msg);
            return this;
        }

        public Builder width(int width) {
            button.withWidth(width);
            return this;
        }

        public Builder leftClick(Consumer<BlandButton> leftClick) {
            button.withLeftClick(leftClick);
            return this;
        }

        /**
         * Returns the held instance itself, so builder calls made after build still change that
         * button.
         */
        public BlandButton build() {
            return button;
        }
    }
}
