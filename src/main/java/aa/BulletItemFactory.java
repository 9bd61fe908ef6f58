package aa;

import com.lowagie.text.Chunk;

/** A list entry, the bullet followed by the text (bullets.BulletItemFactory). */
public final class BulletItemFactory {
    private BulletItemFactory() {
    }

    /**
     * Passes every argument through unchanged, in the same order, to bullets.BulletItemFactory.
     */
    public static ka.h0_2 create(ka.g_2 text, float lineHeight, Chunk bullet, Chunk line) {
        return bullets.BulletItemFactory.create(text, lineHeight, bullet, line);
    }
}
