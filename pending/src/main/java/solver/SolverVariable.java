/*
 * Holds one solver variable's state: an ordering priority, nine coefficient slots, a constant
 * value and the rows that reference it. Rows register through addRow. setConstant and updateRows
 * push a change to every registered row and then empty the list, and reset prepares the object for
 * reuse.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int priority = -1;
    public int lastIndex = -1;
    public boolean isConstant = false;
    public int state = 0;

    public final float[] weights = new float[9];
    public final float[] coefficients = new float[9];

    public ArrayRow[] rows = new ArrayRow[16];
    public int rowCount = 0;
    public int type;

    public int pendingCount = 0;

    public float constantValue;
    public boolean inGoal;

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * Ignores a row already present by identity and doubles the array when full, so each row
     * appears at most once.
     */
    public final void addRow(ArrayRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }

        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }

        rows[rowCount] = row;
        rowCount = rowCount + 1;
    }

    public final void removeRow(ArrayRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                for (int j = i; j < rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    /**
     * Drops all row references and zeros the coefficients so a reused variable starts with no rows
     * and no goal membership.
     */
    public final void reset() {
        this.type = 5;
        this.state = 0;
        priority = -1;
        lastIndex = -1;
        constantValue = 0f;
        isConstant = false;

        for (int i = 0; i < rowCount; i++) {
            rows[i] = null;
        }

        rowCount = 0;
        pendingCount = 0;
        inGoal = false;
        Arrays.fill(coefficients, 0f);
    }

    @Override
    public final int compareTo(Object other) {
        SolverVariable otherVar = (SolverVariable) other;
        return priority - otherVar.priority;
    }

    public final void setConstant(LinearSystem system, float value) {
        constantValue = value;
        isConstant = true;

        // count is read once, so rows appended during the callbacks are not visited. The list is
        // then emptied without nulling the array entries.
        int count = rowCount;
        lastIndex = -1;

        for (int i = 0; i < count; i++) {
            ArrayRow row = rows[i];
            row.updateFromVariable(system, this, false);
        }

        rowCount = 0;
    }

    public final void updateRows(LinearSystem system, ArrayRow excludeRow) {
        int count = rowCount;

        // Each registered row is updated from excludeRow, and the list is then emptied the same
        // way as in setConstant.
        for (int i = 0; i < count; i++) {
            ArrayRow row = rows[i];
            row.updateFromRow(system, excludeRow, false);
        }

        rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + priority;
    }
}
