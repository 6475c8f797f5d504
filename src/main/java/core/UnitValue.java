/*
 * Single instance reachable only through the instance field, whose toString prints kotlin.Unit.
 */
package core;

public final class UnitValue {

    public static final UnitValue instance = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
