/*
 * Builds the 3x3 kernel for its Convolution3x3Filter parent from a single edgeStrength value. The
 * kernel is installed through setEdgeStrength and resetParams.
 */
package filter;

public class SobelEdgeFilter extends Convolution3x3Filter {
    public float edgeStrength;

    public SobelEdgeFilter() {
        this(1.0f);
    }

    public SobelEdgeFilter(float edgeStrength) {
        super();
        this.edgeStrength = edgeStrength;
    }

    public float getEdgeStrength() {
        return edgeStrength;
    }

    public void setEdgeStrength(float edgeStrength) {
        this.edgeStrength = edgeStrength;
        // Strength 1 gives the rows {-2,-1,0}, {-1,1,1}, {0,1,2}, and strength 0.5 gives
        // {-1,-0.5,0}, {-0.5,1,0.5}, {0,0.5,1}. The centre stays 1 whatever the strength.
        setConvolutionKernel(new float[]{
                -edgeStrength * 2.0f, -edgeStrength, 0.0f,
                -edgeStrength, 1.0f, edgeStrength,
                0.0f, edgeStrength, 2.0f * edgeStrength
        });
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void resetParams() {
        super.resetParams();
        setEdgeStrength(edgeStrength);
    }

}
