/* Stand-in for the framework (com.calnolio.base): the field types that generated defs name. */
package com.calnolio.base.scotty.underthehood;

public final class Types {

    public static final Type STRING = new Type("String");

    public static final Type LONG = new Type("long");

    public static final Type BOOLEAN = new Type("boolean");

    private Types() {
    }

    public static Type generified(Type type, Type[] parameters) {
        return new Type(type.name(), parameters);
    }

    public static Type ofInterface(String name) {
        return new Type(name);
    }
}
