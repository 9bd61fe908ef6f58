package ka;

import com.lowagie.text.BadElementException;

import qa.z2_2;

/** iText 5 ImgTemplate. */
public class ImgTemplate extends u_2 {
    /**
     * This form can throw BadElementException; the image form does not.
     */
    public ImgTemplate(z2_2 template) throws BadElementException {
        super(template);
    }

    public ImgTemplate(com.lowagie.text.Image image) {
        super(image);
    }
}
