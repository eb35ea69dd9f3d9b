/*
 * Holder for event classes; AddressTypeChangeEvent carries a type and a position as an immutable
 * pair, both set only in its constructor.
 */
package com.sydetro.driver.util;

public class CommonEvent {

    public static class AddressTypeChangeEvent {
        private final int type;
        private final int position;

        public AddressTypeChangeEvent(int type, int position) {
            this.type = type;
            this.position = position;
        }

        public int getType() {
            return type;
        }

        public int getPosition() {
            return position;
        }
    }
}
