/*
 * Generalized logistic: approaches A for very low x and K for very high x when B is positive.
 */
package c.t.m.location;

public class RichardsCurve {
    // Richards 曲线（广义逻辑函数）
    public static double richardsCurve(double x, double A, double K, double Q, double B, double x0, double V) {
        return A + (K - A) / Math.pow(1 + Q * Math.exp(B * x0 + -B * x), 1 / V);
    }
}
