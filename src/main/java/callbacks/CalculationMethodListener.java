/*
 * Single-method callback, carrying no data about what the dialog left selected.
 */
package callbacks;

/**
 * Told when the calculation-method picker is closed.
 */
public interface CalculationMethodListener {
    void calculationMethodDialogDismissed();
}
