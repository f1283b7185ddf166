package options;

public class ImageOptions extends BaseOptions {
}
