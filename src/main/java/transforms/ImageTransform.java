package transforms;

import transform.Transformation;

public interface ImageTransform extends Transformation {
}
