/*
 * Builds placeholder bytes (generated PDFs, coloured PNGs and a filler zip) in place of real
 * stored documents, pictures and app packages, and parses multipart bodies by hand.
 */
package com.obdanor.stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/** The bytes the server makes: PDFs written by hand, small PNGs, an APK-like zip; multipart parsing. */
final class Files {

    private Files() { }

    record Part(String name, String filename, String contentType, byte[] bytes) { }

    // ---------------------------------------------------------------- PDF

    /**
     * A minimal valid PDF (A4, one or more pages) with a title and text lines. Text uses the
     * predefined CJK font STSong-Light with the UniGB-UCS2-H encoding, so Chinese and ASCII both
     * show; strings are written as UTF-16BE hex.
     */
    static byte[] pdf(String title, List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String l : lines) wrapped.addAll(wrap(l, 76));
        int perPage = 44;
        int pages = Math.max(1, (wrapped.size() + perPage - 1) / perPage);
        // objects: 1 catalog, 2 pages, 3 Type0 font, 4 CIDFont, 5 descriptor, then page+content pairs
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(6 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light-UniGB-UCS2-H /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                + " /FontDescriptor 5 0 R /DW 1000 /W [1 95 500] >>");
        objs.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder c = new StringBuilder("BT\n");
            if (p == 0) c.append("/F1 18 Tf 50 790 Td ").append(hex(title)).append(" Tj\n/F1 11 Tf 0 -34 Td 17 TL\n");
            else c.append("/F1 11 Tf 50 800 Td 17 TL\n");
            for (String l : wrapped.subList(p * perPage, Math.min(wrapped.size(), (p + 1) * perPage)))
                c.append(hex(l)).append(" Tj T*\n");
            c.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (7 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objs.size(); k++) {
            offsets.add(out.length());
            out.append(k + 1).append(" 0 obj\n").append(objs.get(k)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1); // all ASCII: text is hex
    }

    private static String hex(String s) {
        StringBuilder h = new StringBuilder("<");
        for (char ch : s.toCharArray()) h.append(String.format("%04X", (int) ch));
        return h.append('>').toString();
    }

    /** Splits a line at about `width` half-width columns (a CJK character counts two). */
    private static List<String> wrap(String line, int width) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        int cols = 0;
        for (char ch : line.toCharArray()) {
            int w = ch < 0x2E80 ? 1 : 2;
            if (cols + w > width) { out.add(cur.toString()); cur.setLength(0); cols = 0; }
            cur.append(ch);
            cols += w;
        }
        out.add(cur.toString());
        return out;
    }

    // ---------------------------------------------------------------- images and the app package

    /** A small PNG whose colours follow from its name (banners, gifts, avatars, seed vouchers). */
    static byte[] png(String name) {
        // The picture is made on each call from the name's hash, not read from any uploaded or
        // stored image, so every name gets a plain coloured card with a circle.
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x40 + (h & 0x7F), 0x40 + ((h >> 8) & 0x7F), 0x40 + ((h >> 16) & 0x7F)));
        g.fillRect(0, 0, 240, 160);
        g.setColor(Color.WHITE);
        g.fillOval(80 + (h >>> 24) % 40, 40, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A zip (an APK is one) holding the version's notes and 256 KB of stored filler. */
    static byte[] apk(String version, String notes) {
        // The zip holds only a notes file and random filler, with no manifest, code or signature,
        // so Android will not install it as it would a real app package.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry notesEntry = new ZipEntry("assets/version.txt");
            notesEntry.setTime(0L); // fixed times: the same version always gives the same bytes
            zip.putNextEntry(notesEntry);
            zip.write(("version " + version + "\n" + notes + "\n").getBytes(StandardCharsets.UTF_8));
            byte[] filler = new byte[256 * 1024];
            new Random(version.hashCode()).nextBytes(filler);
            ZipEntry e = new ZipEntry("assets/payload.bin");
            e.setMethod(ZipEntry.STORED);
            e.setTime(0L);
            e.setSize(filler.length);
            CRC32 crc = new CRC32();
            crc.update(filler);
            e.setCrc(crc.getValue());
            zip.putNextEntry(e);
            zip.write(filler);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- multipart/form-data

    static List<Part> parseMultipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return parts;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) parts.add(new Part(name, filename, type, data));
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
