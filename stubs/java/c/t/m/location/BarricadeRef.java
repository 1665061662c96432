// Stand-in for the location SDK's reference point of the indoor barricade map (latitude,
// longitude).
package c.t.m.location;

public class BarricadeRef {
    private double[] reference;

    public void setReference(double[] latLng) {
        reference = latLng.clone();
    }

    public double[] getReference() {
        return reference;
    }
}
