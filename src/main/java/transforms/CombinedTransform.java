package transforms;

import transform.MultiTransformation;

public class CombinedTransform extends MultiTransformation implements ImageTransform {
    public CombinedTransform(ImageTransform[] transforms) {
        super(transforms);
    }
}
