/*
 * Prints an AST as an indented text tree through a DecoratorWriter, with one handler for each node
 * kind, reached through the inherited visit. Each handler first prints the node header with
 * visit_NodeSimple and then its children. visit_NodeUnary, visit_NodeBinary and the custom
 * handlers put each child on a new line after a label and recurse through visit, raising the
 * writer level around the child. Type and value text go to TypeDumper and ValueDumper, which are
 * built on the same writer and so share its buffered line and level. The dumper does not end its
 * last line; the caller's println, flush or close writes it.
 */
package fr.jalledex.hassenforder.dump.ast;

import fr.jalledex.hassenforder.ast.Node;
import fr.jalledex.hassenforder.ast.NodeExtend;
import fr.jalledex.hassenforder.ast.NodeValue;
import fr.jalledex.hassenforder.ast.visitor.NodeVisitor;
import fr.jalledex.hassenforder.dump.DecoratorWriter;

import java.util.Iterator;

public class NodeDumper extends NodeVisitor {

    /**
     * Shared with every nested dumper; each increaseLevel in this class is matched by a
     * decreaseLevel before the handler returns, so the level is back where it started.
     */
    private DecoratorWriter writer;

    public NodeDumper(DecoratorWriter writer) {
        this.writer = writer;
    }

    private void visit_NodeSimple (Node node) {
        // A null node prints nothing, not even the leading space.
        if (node == null) return;
        // The header follows whatever label the caller already printed, for example "Left=" then a
        // space and the ID.
        writer.print(" ");
        writer.print(node.getNodeID());
        if (node.getLine() != 0 && node.getRow() != 0) {
            writer.print(" @");
            writer.print(node.getLine());
            writer.print(".");
            writer.print(node.getRow());
        }
        if (node.getType() != null) {
            // The type goes on its own line one level deeper. The level is lowered again
            // afterwards, but the writer stays at the end of the type line, and any child labels
            // begin their own new lines from there.
            writer.println();
            writer.increaseLevel();
            writer.print("Type=");
            TypeDumper typeDumper = new TypeDumper(writer);
            typeDumper.visit (node.getType());
            writer.decreaseLevel();
        } else {
            writer.print(" Type=(null)");
        }
    }

    /**
     * A slot that the factory left out reads as a null child.
     */
    private Node child (Node node, int index) {
        return index < node.getChildren().size() ? node.getChildren().get(index) : null;
    }

    /**
     * An absent child prints as "(null)". The level is raised before the label because
     * indentation is taken at the first print after println, not at println.
     */
    private void visit_NodeUnary (Node node, String label) {
        writer.increaseLevel();
        writer.println();
        writer.print(label);
        if (child(node, 0) != null) {
            visit (child(node, 0));
        } else {
            writer.print("(null)");
        }
        writer.decreaseLevel();
    }

    /**
     * Only the first two children are dumped; an absent one prints as "(null)", and further
     * children are not printed.
     */
    private void visit_NodeBinary (Node node, String labelFirst, String labelSecond) {
        writer.increaseLevel();
        writer.println();
        writer.print(labelFirst);
        if (child(node, 0) != null) {
            visit (child(node, 0));
        } else {
            writer.print("(null)");
        }
        writer.println();
        writer.print(labelSecond);
        if (child(node, 1) != null) {
            visit (child(node, 1));
        } else {
            writer.print("(null)");
        }
        writer.decreaseLevel();
    }

    @Override
    protected void visit_NodeAccess (Node node) {
        visit_NodeSimple(node);
        // Binary handlers differ only in their labels: child 0 takes the first label and child 1
        // the second.
        visit_NodeBinary (node, "Object=", "Place=");
    }

    @Override
    protected void visit_NodeAdd (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeAddress (Node node) {
        visit_NodeSimple(node);
        // Unary handlers dump only child 0 under their label; any further children are not
        // printed.
        visit_NodeUnary (node, "From=");
    }

    @Override
    protected void visit_NodeAnd (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeArray(Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Array=", "Index=");
    }

    @Override
    protected void visit_NodeBitwiseAnd (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeBitwiseNot (Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Arg=");
    }

    @Override
    protected void visit_NodeBitwiseOr (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeBitwiseXor (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeBloc(Node node) {
        visit_NodeSimple(node);
        // Entries are raised twice, once for the block and once for each entry, so they print two
        // levels below the node. Each is labelled with its zero-based position, so the third child
        // reads "[ 2 ]=". An empty block prints only its header.
        writer.increaseLevel();
        Iterator<Node> i = node.getChildren().iterator();
        int j = 0;
        while (i.hasNext()) {
            Node subNode = i.next();
            writer.increaseLevel();
            writer.println();
            writer.print("[ ");
            writer.print(j);
            writer.print(" ]=");
            visit (subNode);
            j++;
            writer.decreaseLevel();
        }
        writer.decreaseLevel();
    }

    @Override
    protected void visit_NodeBreak(Node node) {
        // Break, continue and leave nodes print only the header; any children they hold are not
        // dumped.
        visit_NodeSimple(node);
    }

    @Override
    protected void visit_NodeCall(Node node) {
        visit_NodeSimple(node);
        // The parameters are the second child and are dumped as a single node.
        visit_NodeBinary (node, "Function=", "Parameters=");
    }

    /**
     * The comment has no child: its text is the node's value, printed after " Text=".
     */
    @Override
    protected void visit_NodeComment(NodeValue node) {
        visit_NodeSimple(node);
        visit_NodeValue (node, " Text=");
    }

    @Override
    protected void visit_NodeConstant(NodeValue node) {
        visit_NodeSimple(node);
        // The value prints on the header line, or after the type line; the raised level only
        // affects lines started while the value is printed.
        writer.increaseLevel();
        if (node.getValue() != null) {
            ValueDumper valueDumper = new ValueDumper(writer);
            valueDumper.visit(node.getValue());
        } else {
            writer.print("(null)");
        }
        writer.decreaseLevel();
    }

    @Override
    protected void visit_NodeContinue(Node node) {
        visit_NodeSimple(node);
    }

    @Override
    protected void visit_NodeConverter(Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Arg=");
    }

    @Override
    protected void visit_NodeDelete(Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Of=");
    }

    @Override
    protected void visit_NodeDiv (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeEq (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeFor(Node node) {
        visit_NodeSimple(node);
        writer.increaseLevel();
        writer.println();
        writer.print("Initialisation=");
        // Children are read with get rather than child, so a for node must have all four slots,
        // null or not; with fewer, List.get throws IndexOutOfBoundsException.
        if (node.getChildren().get(0) != null) {
            visit (node.getChildren().get(0));
        } else {
            writer.print("(null)");
        }        
        writer.println();
        writer.print("Condition=");
        if (node.getChildren().get(1) != null) {
            visit (node.getChildren().get(1));
        } else {
            writer.print("(null)");
        }        
        writer.println();
        writer.print("Incrementation");
        if (node.getChildren().get(2) != null) {
            visit (node.getChildren().get(2));
        } else {
            writer.print("(null)");
        }        
        writer.println();
        writer.print("Instructions");
        if (node.getChildren().get(3) != null) {
            visit (node.getChildren().get(3));
        } else {
            writer.print("(null)");
        }        
        writer.decreaseLevel();
    }

    @Override
    protected void visit_NodeGe (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeGoto(NodeValue node) {
        visit_NodeSimple(node);
        // The goto target is the node value, printed after " Label=" on the current line.
        visit_NodeValue (node, " Label=");
    }

    @Override
    protected void visit_NodeGt (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeIf(Node node) {
        visit_NodeSimple(node);
        writer.increaseLevel();
        writer.println();
        writer.print("Condition=");
        // Needs three child slots, read with get; a null entry, such as an absent false branch,
        // prints as "(null)".
        if (node.getChildren().get(0) != null) {
            visit (node.getChildren().get(0));
        } else {
            writer.print("(null)");
        }        
        writer.println();
        writer.print("Instruction True=");
        if (node.getChildren().get(1) != null) {
            visit (node.getChildren().get(1));
        } else {
            writer.print("(null)");
        }        
        writer.println();
        writer.print("Instruction False");
        if (node.getChildren().get(2) != null) {
            visit (node.getChildren().get(2));
        } else {
            writer.print("(null)");
        }        
        writer.decreaseLevel();
    }

    @Override
    protected void visit_NodeInit(Node node) {
        visit_NodeSimple(node);
        // The first child is printed as Self= and the second as Right=, the same layout the
        // compound assignment handlers use.
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeInstForExpr(Node node) {
        visit_NodeSimple (node);
        visit_NodeUnary (node, "Expr=");
    }

    @Override
    protected void visit_NodeLabel(NodeValue node) {
        visit_NodeSimple(node);
        visit_NodeValue (node, " Label=");
    }

    @Override
    protected void visit_NodeLe (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeLt (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeMinus (Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Arg=");
    }

    @Override
    protected void visit_NodeMod (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeMult (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeNe (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    /**
     * The allocated type is the node's own, which visit_NodeSimple prints; there is no child.
     */
    @Override
    protected void visit_NodeNew (Node node) {
        visit_NodeSimple(node);
    }

    @Override
    protected void visit_NodeNot (Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Arg=");
    }

    @Override
    protected void visit_NodeOr (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodePlus (Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Arg=");
    }

    @Override
    protected void visit_NodePostMoinsMoins(Node node) {
        visit_NodeSimple(node);
        // The operand is child 0 and prints as Self= in all four increment and decrement handlers.
        visit_NodeUnary (node, "Self=");
    }

    @Override
    protected void visit_NodePostPlusPlus(Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Self=");
    }

    @Override
    protected void visit_NodePreMoinsMoins(Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Self=");
    }

    @Override
    protected void visit_NodePrePlusPlus(Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Self=");
    }

    @Override
    protected void visit_NodeRef(Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "To=");
    }

    @Override
    protected void visit_NodeRepeat(Node node) {
        visit_NodeSimple(node);
        // Condition is child 0 and body is child 1 here and in visit_NodeWhile, so both dump in
        // the same order.
        visit_NodeBinary (node, "Condition=", "Instruction=");
    }

    @Override
    protected void visit_NodeReturn(Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Result=");
    }

    @Override
    protected void visit_NodeSelfAdd (Node node) {
        visit_NodeSimple(node);
        // Compound assignments share one layout: child 0 as Self=, child 1 as Right=.
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfAnd (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfDiv (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfMod (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfMult (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfOr (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfSL(Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfSR(Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfSub (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfUSR(Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSelfXor (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Self=", "Right=");
    }

    @Override
    protected void visit_NodeSet (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Set=", "With=");
    }

    @Override
    protected void visit_NodeSizeofNode(Node node) {
        visit_NodeSimple(node);
        visit_NodeUnary (node, "Of=");
    }

    @Override
    protected void visit_NodeSizeofType(Node node) {
        // Only the header is printed; children of this node are not dumped.
        visit_NodeSimple(node);
    }

    @Override
    protected void visit_NodeSub (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeTernaryIf(Node node) {
        visit_NodeSimple(node);
        // Same layout and the same three-slot precondition as visit_NodeIf.
        writer.increaseLevel();
        writer.println();
        writer.print("Condition=");
        if (node.getChildren().get(0) != null) {
            visit (node.getChildren().get(0));
        } else {
            writer.print("(null)");
        }        
        writer.println();
        writer.print("Instruction True=");
        if (node.getChildren().get(1) != null) {
            visit (node.getChildren().get(1));
        } else {
            writer.print("(null)");
        }        
        writer.println();
        writer.print("Instruction False");
        if (node.getChildren().get(2) != null) {
            visit (node.getChildren().get(2));
        } else {
            writer.print("(null)");
        }        
        writer.decreaseLevel();
    }

    @Override
    protected void visit_NodeShiftLeft(Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeShiftRight(Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeUShiftRight(Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    @Override
    protected void visit_NodeSwitch(Node node) {
        visit_NodeSimple(node);
        // Condition= is printed without the println used by other handlers, so it follows the
        // header or type line directly; get(0) needs at least one child.
        writer.increaseLevel();
        writer.print("Condition=");
        if (node.getChildren().get(0) != null) {
            visit (node.getChildren().get(0));
        } else {
            writer.print("(null)");
        }
        writer.println();
        // Cases print two levels below the switch and are numbered from 0, so the first child
        // after the condition reads "[ 0 ]=".
        Iterator<Node> i = node.getChildren().iterator();
        int j = 0;
        // the first child is the condition, already dumped above
        if (i.hasNext()) i.next();
        while (i.hasNext()) {
            Node subNode = i.next();
            writer.increaseLevel();
            writer.println();
            writer.print("[ ");
            writer.print(j);
            writer.print(" ]=");
            visit (subNode);
            j++;
            writer.decreaseLevel();
        }
        writer.decreaseLevel();
    }

    @Override
    protected void visit_NodeVariable(NodeValue node) {
        visit_NodeSimple(node);
        // The variable name is the node value, printed on the current line after " Name=".
        visit_NodeValue (node, " Name=");
    }

    @Override
    protected void visit_NodeWhile(Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Condition=", "Instruction=");
    }

    @Override
    protected void visit_NodeXor (Node node) {
        visit_NodeSimple(node);
        visit_NodeBinary (node, "Left=", "Right=");
    }

    /**
     * The enter node has no child: its name is the node's value, printed after " Name=".
     */
    @Override
    protected void visit_NodeEnter(NodeValue node) {
        visit_NodeSimple(node);
        visit_NodeValue (node, " Name=");
    }

    /**
     * Prints the node's value after the label, on the current line; shared by every node that
     * carries its content as a value.
     */
    private void visit_NodeValue (NodeValue node, String label) {
        // No println comes first: when the node has a type, the current line is the type line left
        // by visit_NodeSimple, so the label lands after the type text.
        writer.increaseLevel();
        writer.print(label);
        if (node.getValue() != null) {
            ValueDumper valueDumper = new ValueDumper(writer);
            valueDumper.visit(node.getValue());
        } else {
            writer.print("(null)");
        }
        writer.decreaseLevel();
    }

    @Override
    protected void visit_NodeLeave(Node node) {
        visit_NodeSimple(node);
    }

    @Override
    public void visit_NodeExtend(NodeExtend node) {
        // The extend text comes from its toString; a '\n' in it would start a line indented at the
        // raised level, as DecoratorWriter.print(String) does.
        visit_NodeSimple(node);
        writer.increaseLevel();
        writer.print(" Name=");
        if (node.getExtend() != null) {
            writer.print(node.getExtend().toString());
        } else {
            writer.print("(null)");
        }
        writer.decreaseLevel();
    }

}
