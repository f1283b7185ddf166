// Ads SDK stand-in: the request builder.
package androidx.appcompat.widget;

public class m_2 {
    public m_2(int kind) {
    }
}
