package bitmaps;

import bitmap.RoundedCorners;
import transforms.ImageTransform;

public class RadiusTransform extends RoundedCorners implements ImageTransform {
    public RadiusTransform(int radius) {
        super(radius);
    }
}
