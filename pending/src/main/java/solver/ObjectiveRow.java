/*
 * Keeps the solver's goal as a list of variables, each with nine coefficient slots compared from
 * slot 8 down to slot 0. pickPivot scans the list for the variable to enter, updateFromRow
 * substitutes a row into the goal, and addVariable and removeVariable keep the list and each
 * variable's inGoal flag in step. The shared holder is pointed at whichever variable is being
 * handled, so these methods must not run at the same time on one instance.
 */
package solver;

import app.tasks2.IncludedLayouts;
import app.ui3.ActionCallbackWrapper;

import java.util.Arrays;

public final class ObjectiveRow extends ArrayRow {
    /**
     * Goal variables sit in slots 0 to size-1, and entries past size are not read. The array
     * starts at 128 and doubles in addVariable when full.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    public SolverVariable[] sortBuffer = new SolverVariable[128];
    public int size = 0;

    /**
     * Built with this row as both constructor arguments. Methods set its variable field to the
     * entry in hand, and updateFromRow removes variables through its owner field.
     */
    public final IncludedLayouts holder = new IncludedLayouts(this, this);

    public ObjectiveRow(ActionCallbackWrapper context) {
        super(context);
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final SolverVariable pickPivot(boolean[] excludeAuxiliary) {
        int pivotIndex = -1;

        for (int i = 0; i < size; i++) {
            SolverVariable current = variables[i];

            if (excludeAuxiliary[current.priority]) continue;

            IncludedLayouts includedOrder = holder;
            includedOrder.variable = current;

            if (pivotIndex == -1) {
                // The first candidate is taken only if its highest non-zero weight is negative
                for (int j = 8; j >= 0; j--) {
                    if (((SolverVariable) includedOrder.variable).coefficients[j] > 0) {
                        break;
                    }
                    if (((SolverVariable) includedOrder.variable).coefficients[j] < 0) {
                        pivotIndex = i;
                        break;
                    }
                }
            } else {
                SolverVariable pivot = variables[pivotIndex];

                for (int j = 8; j >= 0; j--) {
                    float currentCoeff = pivot.coefficients[j];
                    float candidateCoeff = ((SolverVariable) includedOrder.variable).coefficients[j];

                    if (candidateCoeff == currentCoeff) continue;
                    if (candidateCoeff < currentCoeff) {
                        pivotIndex = i;
                    }
                    break;
                }
            }
        }

        return pivotIndex == -1 ? null : variables[pivotIndex];
    }

    @Override
    public final void updateFromRow(LinearSystem system, ArrayRow row, boolean removeRow) {
        SolverVariable pivot = row.variable;
        if (pivot == null) return;

        RowVariables rowVariables = row.variables;
        int count = rowVariables.getSize();

        for (int i = 0; i < count; i++) {
            SolverVariable var = rowVariables.getVariable(i);
            float value = rowVariables.getVariableValue(i);

            IncludedLayouts includedOperation = holder;
            includedOperation.variable = var;

            boolean remove = false;

            if (((SolverVariable) includedOperation.variable).inGoal) {
                boolean becameZero = true;

                for (int j = 0; j < 9; j++) {
                    ((SolverVariable) includedOperation.variable).coefficients[j] += pivot.coefficients[j] * value;

                    // Magnitudes under 1e-4 are snapped to zero so rounding noise does not keep a
                    // variable in the goal; when all nine slots end at zero the variable is
                    // dropped.
                    if (Math.abs(((SolverVariable) includedOperation.variable).coefficients[j]) < 1.0E-4f) {
                        ((SolverVariable) includedOperation.variable).coefficients[j] = 0f;
                    } else {
                        becameZero = false;
                    }
                }

                if (becameZero) {
                    ObjectiveRow owner = (ObjectiveRow) includedOperation.owner;
                    owner.removeVariable((SolverVariable) includedOperation.variable);
                }
            } else {
                // A variable not yet in the goal has its slots overwritten, not added to, with the
                // pivot's slots times value, and is then appended below.
                for (int j = 0; j < 9; j++) {
                    float coeff = pivot.coefficients[j];
                    if (coeff != 0f) {
                        coeff *= value;
                        if (Math.abs(coeff) < 1.0E-4f) {
                            coeff = 0f;
                        }
                        ((SolverVariable) includedOperation.variable).coefficients[j] = coeff;
                    } else {
                        ((SolverVariable) includedOperation.variable).coefficients[j] = 0f;
                    }
                }
                remove = true;
            }

            if (remove) {
                addVariable(var);
            }

            constant += row.constant * value;
        }

        removeVariable(pivot);
    }

    /**
     * Appends variable, sets its inGoal flag and registers this row in its row list, which ignores
     * a row already present. The variable should not already be listed; updateFromRow only adds
     * variables whose inGoal was false.
     */
    public final void addVariable(SolverVariable variable) {
        int newSize = size + 1;

        if (newSize > variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
            sortBuffer = Arrays.copyOf(variables, variables.length * 2);
        }

        variables[size] = variable;
        size++;
        if (size > 1 && variables[size - 1].priority > variable.priority) {
            for (int i = 0; i < size; i = i + 1) {
                sortBuffer[i] = variables[i];
            }
            Arrays.sort(sortBuffer, 0, size, new VariableComparator(this, 0));
            for (int i = 0; i < size; i = i + 1) {
                variables[i] = sortBuffer[i];
            }
        }
        variable.inGoal = true;
        variable.addRow(this);
    }

    /**
     * Finds variable by identity, shifts later entries left so their order is kept, and clears
     * inGoal. A variable not in the list leaves everything unchanged. The variable's own row list
     * is not touched.
     */
    public final void removeVariable(SolverVariable variable) {
        for (int i = 0; i < size; i++) {
            if (variables[i] != variable) continue;

            for (int j = i; j < size - 1; j++) {
                variables[j] = variables[j + 1];
            }

            size--;
            variable.inGoal = false;
            return;
        }
    }

    @Override
    public final String toString() {
        String result = " goal -> (" + constant + ") : ";

        for (int i = 0; i < size; i++) {
            IncludedLayouts order = holder;
            order.variable = variables[i];
            result += order + " ";
        }

        return result;
    }
}
