/*
 * Dense matrix of doubles with fixed dimensions, stored as an array of rows. A matrix can be built
 * from dimensions, from an existing array (kept by reference) or as a diagonal. It supports
 * element access, deep copy, multiplication and a fixed-width text dump. Matrices are mutable: set
 * and the array returned by getData write straight into the backing storage.
 */
package c.t.m.location;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Implementation of many common matrix operations
 * @hide
 */
public class Matrix3 implements Serializable, Cloneable {

    /**
     * Handed out by getData without copying, so writes through the returned array change the
     * matrix.
     */
    private double[][] data;
    private int rows;
    private int cols;

    public Matrix3(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        this.data = new double[rows][cols];
    }

    /**
     * Keeps the caller's array instead of copying it. Ragged rows throw IllegalArgumentException;
     * an empty outer array throws ArrayIndexOutOfBoundsException because data[0] is read first.
     */
    public Matrix3(double[][] data) {
        this.rows = data.length;
        this.cols = data[0].length;
        for (int i = 0; i < rows; i++) {
            if (data[i].length != cols) {
                throw new IllegalArgumentException("All rows must have the same length.");
            }
        }
        this.data = data;
    }

    /**
     * Creates a square matrix with the given values on its diagonal.
     *
     */
    public static Matrix3 diagonal(double[] data) {
        // Example: [2, 5] gives [[2, 0], [0, 5]].
        int dim = data.length;
        Matrix3 res = new Matrix3(dim, dim);
        double[][] resData = res.getData();
        for (int i = 0; i < dim; i++) {
            for (int j = 0; j < dim; j++) {
                resData[i][j] = i == j ? data[i] : 0;
            }
        }

        return res;
    }

    public double[][] getData() {
        return data;
    }

    /**
     * Allocates a new backing array, so the copy is independent of this matrix; clone delegates
     * here.
     */
    public Matrix3 copy() {
        Matrix3 matrixCopy = new Matrix3(rows, cols);
        double[][] copyData = matrixCopy.getData();

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                copyData[i][j] = data[i][j];
            }
        }

        return matrixCopy;
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Generates a padded string representing the matrix,
     * where each element is printed with <code>width</code> characters
     * and <code>precision</code> decimal digits after the point.
     */
    public String toPaddedString(int width, int precision) {
        DecimalFormat format = new DecimalFormat();
        // US symbols keep '.' as the decimal separator whatever the device locale; with grouping
        // off and precision 2, 1234.5 prints as 1234.50.
        format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        format.setMinimumIntegerDigits(1);
        format.setMaximumFractionDigits(precision);
        format.setMinimumFractionDigits(precision);
        format.setGroupingUsed(false);

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                String valStr = format.format(data[i][j]);
                // Pads each value to width with at least one space, except the first element,
                // which gets no leading spaces; all elements go on one line in row order. Example:
                // width 6, precision 2, value 3.5 gives "3.50", count max(1, 6-4)=2, so "  3.50".
                for (int p = 0, count = Math.max(1, width - valStr.length()); p < count; ++p) {
                    if (i == 0 && j == 0) {
                        continue;
                    }
                    builder.append(' ');
                }
                builder.append(valStr);
            }
        }

        return builder.toString();
    }

    public double get(int i, int j) {
        return data[i][j];
    }

    public void set(int i, int j, double v) {
        data[i][j] = v;
    }

    /**
     * Multiply the matrix with the given matrix and return
     * the product matrix.
     *
     * @param rightMatrix Matrix that this matrix is multiplied with
     * @return this * rightMatrix
     */
    public Matrix3 multiply(Matrix3 rightMatrix) {
        if (rightMatrix.rows != this.cols) {
            throw new IllegalArgumentException("Matrix inner dimensions must agree.");
        }

        // Each column of rightMatrix is first gathered into a contiguous array and then dotted
        // with every row of this matrix, so the inner loop reads both operands in order; a 2x3
        // times a 3x1 gives a 2x1.
        Matrix3 product = new Matrix3(this.rows, rightMatrix.cols);
        double[][] productData = product.getData();
        // Holds column j of rightMatrix and is reused for every column.
        double[] inverseRight = new double[this.cols];
        for (int j = 0; j < rightMatrix.cols; j++) {
            for (int k = 0; k < this.cols; k++) {
                inverseRight[k] = rightMatrix.data[k][j];
            }
            for (int i = 0; i < this.rows; i++) {
                double[] thisData = this.data[i];
                double sum = 0;
                for (int k = 0; k < this.cols; k++) {
                    sum += thisData[k] * inverseRight[k];
                }
                productData[i][j] = sum;
            }
        }

        return product;
    }
}
