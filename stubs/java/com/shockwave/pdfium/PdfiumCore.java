// Stand-in for pdfium-android's PdfiumCore, the renderer behind android-pdf-viewer (its native library
// is built for Android devices only, so no registry serves it for this host): the same calls, done by
// Apache PDFBox. Page sizes are in pixels at the display's density, as pdfium gives them.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    /** PDFBox documents are not thread-safe; android-pdf-viewer opens and renders on different threads. */
    private static final Object lock = new Object();
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] data;
        // The descriptor is closed once read; pdfium-android keeps it open until closeDocument.
        try (ParcelFileDescriptor file = fd) {
            data = new FileInputStream(file.getFileDescriptor()).readAllBytes();
        }
        return newDocument(data, password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        synchronized (lock) {
            return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password));
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks the page exists (pdfium loads it here); the result stands for the page. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (lock) {
            float[] size = displayedSize(doc.document.getPage(index));
            return new Size((int) (size[0] * densityDpi / 72), (int) (size[1] * densityDpi / 72));
        }
    }

    /**
     * Draws the page, scaled to drawSizeX x drawSizeY pixels with its top-left corner at
     * (startX, startY) of the bitmap, over a white ground; what falls outside the bitmap is cut off.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setBackground(Color.WHITE);
            graphics.clearRect(0, 0, width, height);
            graphics.translate(startX, startY);
            synchronized (lock) {
                float[] size = displayedSize(doc.document.getPage(pageIndex));
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, graphics, drawSizeX / size[0], drawSizeY / size[1]);
            }
        } catch (IOException e) {
            // pdfium-android catches and logs exceptions from rendering instead of throwing.
            throw new IllegalStateException("Cannot render page " + pageIndex, e);
        } finally {
            graphics.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        // Always empty here; pdfium-android fills title, author and the other info fields.
        return new PdfDocument.Meta();
    }

    /** One entry per top-level item of the document's outline. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        synchronized (lock) {
            PDDocumentOutline outline = doc.document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                for (PDOutlineItem ignored : outline.children()) {
                    // Each entry is empty and has no children; pdfium-android's carry a title,
                    // page index and nested entries.
                    bookmarks.add(new PdfDocument.Bookmark());
                }
            }
        }
        return bookmarks;
    }

    /** The page's link annotations, each with its area and its target page (0-based) or URI. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (lock) {
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle r = link.getRectangle();
                    PDAction action = link.getAction();
                    PDDestination destination = action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                    if (destination instanceof PDNamedDestination) {
                        destination = doc.document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) destination);
                    }
                    Integer page = destination instanceof PDPageDestination ? ((PDPageDestination) destination).retrievePageNumber() : null;
                    String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY()),
                            page != null && page >= 0 ? page : null, uri));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the links of page " + pageIndex, e);
            }
        }
        return links;
    }

    /** Maps a rectangle in page coordinates to the bitmap area a page drawn at (startX, startY, sizeX, sizeY) covers. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
            int rotate, RectF coords) {
        synchronized (lock) {
            PDPage page = doc.document.getPage(pageIndex);
            PointF topLeft = toDevice(page, startX, startY, sizeX, sizeY, rotate, coords.left, coords.top);
            PointF bottomRight = toDevice(page, startX, startY, sizeX, sizeY, rotate, coords.right, coords.bottom);
            return new RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            try {
                doc.document.close();
            } catch (IOException ignored) {
                // Nothing is left to release.
            }
        }
    }

    /** Width and height of the page as shown, in points (the crop box, turned by the page's rotation). */
    private static float[] displayedSize(PDPage page) {
        PDRectangle box = page.getCropBox();
        return page.getRotation() % 180 == 0
                ? new float[] {box.getWidth(), box.getHeight()}
                : new float[] {box.getHeight(), box.getWidth()};
    }

    private static PointF toDevice(PDPage page, int startX, int startY, int sizeX, int sizeY, int rotate, float x, float y) {
        PDRectangle box = page.getCropBox();
        float u = (x - box.getLowerLeftX()) / box.getWidth();
        float v = (box.getUpperRightY() - y) / box.getHeight();
        float du;
        float dv;
        switch (((page.getRotation() / 90 + rotate) % 4 + 4) % 4) {
            case 1:
                du = 1 - v;
                dv = u;
                break;
            case 2:
                du = 1 - u;
                dv = 1 - v;
                break;
            case 3:
                du = v;
                dv = 1 - u;
                break;
            default:
                du = u;
                dv = v;
        }
        return new PointF(startX + du * sizeX, startY + dv * sizeY);
    }
}
