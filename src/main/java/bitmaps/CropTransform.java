package bitmaps;

import bitmap.CenterCrop;
import transforms.ImageTransform;

public class CropTransform extends CenterCrop implements ImageTransform {
}
