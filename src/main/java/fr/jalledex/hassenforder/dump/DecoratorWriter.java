/*
 * Buffers one output line at a time and writes it, indented, to a PrintWriter. Text collects in
 * cache, and wasANewLine marks that the buffered line is still empty, so the first text added to
 * it is preceded by level × size filler characters. println writes the buffer and starts a new
 * one. col and tab pad the buffer with spaces to a column counted from the start of the buffered
 * line, indentation included. Nothing reaches the output until println, flush or close.
 */
package fr.jalledex.hassenforder.dump;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DecoratorWriter {

    /**
     * Set to null by close, after which flush returns at once.
     */
    private PrintWriter output;
    /**
     * Number of filler characters written per indentation level.
     */
    private int size;
    private char filler;
    /**
     * Not bounded below: a negative level gives no indentation, because the filler loop does not
     * run for a count of zero or less.
     */
    private int level;
    /**
     * True while nothing has been added to the buffered line; insertIndent, col and tab clear it.
     */
    private boolean wasANewLine;
    /**
     * Column stops in ascending order, read by tab.
     */
    private List<Integer> tabset;

    /**
     * Text of the line that has not been written yet.
     */
    private StringBuffer cache;

    public DecoratorWriter (PrintWriter output, int size, char filler) {
        this.output = output;
        this.size = size;
        this.filler = filler;
        level = 0;
        wasANewLine = true;
        cache = new StringBuffer();
        // Default stops every 8 columns: 8, 16, ..., 72.
        tabset (8, 0);
    }

    public void close() {
        // flush ends the buffered line first, so a partial line reaches the output before it is
        // closed.
        flush();
        if (output != null) output.close();
        output = null;
    }

    /**
     * Always ends the current line, so flushing an empty buffer still writes a line. After close
     * it does nothing.
     */
    public void flush() {
        if (output == null) return;
        println();
        output.flush();
    }

    /**
     * A count of zero or less appends nothing, but the line is still indented.
     */
    public void repeat (int count, String text) {
        insertIndent();
        for (int i = 0 ; i < count ; i++) cache.append(text);
    }

    public void print (boolean v) {
        insertIndent();
        cache.append(v);
    }
    public void print (byte v) {
        insertIndent();
        cache.append(v);
    }
    public void print (char v) {
        insertIndent();
        cache.append(v);
    }
    public void print (short v) {
        insertIndent();
        cache.append(v);
    }
    public void print (int v) {
        insertIndent();
        cache.append(v);
    }
    public void print (long v) {
        insertIndent();
        cache.append(v);
    }
    public void print (float v) {
        insertIndent();
        cache.append(v);
    }
    public void print (double v) {
        insertIndent();
        cache.append(v);
    }
    public void print (Object v) {
        // A null argument prints the same text as a null String.
        if (v == null) v = "(null)";
        insertIndent();
        cache.append(v);
    }
    /**
     * '\r' is dropped and each '\n' ends the buffered line; the text after it is indented at the
     * current level. Text after the last '\n' stays buffered until the next println.
     */
    public void print (String v) {
        if (v == null) v = "(null)";
        insertIndent();
        StringBuffer tmp = new StringBuffer ();
        for (int i = 0 ; i < v.length() ; i++) {
            char c = v.charAt(i);
            switch (c) {
            case '\r' : break;
            case '\n' : 
                cache.append(tmp); 
                println();
                tmp = new StringBuffer ();
                break;
            default : insertIndent(); tmp.append(c); break;
            }
        }
        cache.append(tmp);
    }

    public void println () {
        // Indenting here means a line with no text still carries its indentation filler.
        insertIndent();
        output.println(cache);
        cache = new StringBuffer ();
        wasANewLine = true;
    }

    public void resetLevel () {
        level = 0;
    }
    public void increaseLevel () {
        level ++;
    }
    public void decreaseLevel () {
        level--;
    }

    private void insertIndent () {
        // Example: size 4 at level 2 puts 8 filler characters before the first text of the line.
        if (wasANewLine) {
            filler (level * size, filler);
            wasANewLine = false;
        }
    }

    public void col (int position) {
        // The position counts from the start of the buffer, indentation included; a target at or
        // before it adds nothing.
        int currentPosition = cache.length();
        filler (position - currentPosition, ' ');
        // The flag is cleared without indenting, so col at the start of a line puts plain spaces
        // up to the target in place of the level indentation.
        wasANewLine = false;
    }

    public void filler (int count, char fill) {
        for (int i = 0 ; i < count ; i++) cache.append(fill);
    }

    public void tabset (int space, int start) {
        tabset = new ArrayList<> ();
        // Stops are start+space, start+2·space and so on, below 80; for example space 10 and start
        // 4 give 14, 24, ..., 74.
        for (int i = start + space ; i < 80 ; i+=space) {
            tabset.add (i);
        }
    }
    public void tabset (String tab) {
    }
    public void tabset (List<Integer> tabset) {
        this.tabset = tabset;
    }
    public void tab () {
        insertIndent();
        int currentPosition = cache.length();
        Iterator<Integer> i = tabset.iterator();
        while (i.hasNext()) {
            Integer v = i.next();
            // Only the first stop strictly beyond the position is used: at column 16 with the
            // default stops the line pads to 24, and past the last stop nothing is added.
            if (v > currentPosition) {
                filler (v - currentPosition, ' ');
                break;
            }
        }
        wasANewLine = false;
    }

}
