package com.ralrotro.layout.glt4.property;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.StringTokenizer;

/**
 * This class generates the individual layout property classes. Each
 * generated class represents a combination of property, style and
 * layout object the property corresponds to. Also, each class
 * computes its tailor accessor code so that the property can be
 * committed to the tailor function.
 * <br><br>
 * This class reads in the name/value pairs that represent the
 * properties from the <code>nameValuePairs</code> variable and
 * constructs corresponding class files in a package hierarchy that
 * corresponds to the property group. Each class contains a name
 * key and a default value. Further, calling the <code>commit</code>
 * method of an instance of a generated class copies its current value
 * into the property accessed by the relevant tailor function on the
 * graph object.
 */
public class PropertyClassGenerator
{
    /**
     * This array defines the template for the property class that is
     * generated. The tokens that begin with the '%' are
     * known to the generator class:
     * <br><br>
     * <ul>
     * <li>%argument</li>
     * <li>%baseclass</li>
     * <li>%classname</li>
     * <li>%classnamekey</li>
     * <li>%code</li>
     * <li>%import</li>
     * <li>%objecttype</li>
     * <li>%package</li>
     * <li>%rawname</li>
     * <li>%spacename</li>
     * <li>%style</li>
     * <li>%type</li>
     * <li>%value</li>
     * </ul>
     */
    static String[] line = {
"package %package;",
"",
"import com.ralrotro.layout.glt4.TSLayoutEngine;",
"%import",
"",
"/**",
" * This class represents the %spacename property",
" * of the %style layout style.",
" */",
"public final class %classname extends",
"\t%baseclass",
"{",
"\t/**",
"\t * This constructor creates a %rawname",
"\t * property.",
"\t */",
"\tpublic %classname()",
"\t{",
"\t\tsuper(%classnamekey,",
"\t\t\t%classname.DEFAULT_VALUE);",
"\t}",
"",
"\t/**",
"\t * This method commits the current value of this property by",
"\t * setting the corresponding tailoring option on the %objecttype.",
"\t */",
"\tpublic void commit(TSLayoutEngine layoutEngine)",
"\t{",
"\t\t%code",
"\t}",
"",
"\t/**",
"\t * This constant defines the name string that can be used to",
"\t * uniquely identify objects of this class. It provides a static",
"\t * method for accessing what is returned by the non-static",
"\t * TSLayoutProperty base class method getName().",
"\t */",
"\tpublic static final String NAME_KEY =",
"\t\t\"%rawname\";",
"",
"\t/**",
"\t * This constant defines the default value associated with this",
"\t * property. When an object is created from this class, its",
"\t * non-static variable defaultValue is set to this constant.",
"\t */",
"\tpublic static final %type DEFAULT_VALUE = %value;",
"",
"}"};

    /**
     * This list contains all the property name/default value pairs.
     * The empty string marks the end of the list.
     */
    static String[] nameValuePairs = {
"global.disconnectedNodeConstantRowSpacing 20",
"global.staggerDisconnectedNodes false",
"global.disconnectedNodeConstantColumnSpacing 20",
"global.componentLayoutStyle 0",
"global.detectComponents true",
"global.specifiedAspectRatio 1.0",
"global.forceIncrementalLayout false",
"global.allowedLabelOverlapPerMil 0",
"global.disconnectedNodeProportionalColumnSpacing 70",
"global.disconnectedNodeTilingStyle 0",
"global.componentConstantRowSpacing 20",
"global.componentPackingStyle 0",
"global.disconnectedNodeLayoutStyle 1",
"global.staggerDisconnectedNodesBy 12",
"global.componentProportionalRowSpacing 70",
"global.componentTilingStyle 1",
"global.componentConstantColumnSpacing 20",
"global.detectDisconnectedNodes true",
"global.staggerComponentsBy 12",
"global.componentProportionalColumnSpacing 70",
"global.disconnectedNodePackingStyle 0",
"global.staggerComponents false",
"global.labelSelection 7",
"global.labelLayoutQuality 500",
"global.tileDisconnectedNodesByName true",
"global.disconnectedNodeProportionalRowSpacing 70",
"circular.disableMaxNumberOfNodesInCluster false",
"circular.maxNumberOfNodesInCluster 20",
"circular.clusterByGroupID true",
"circular.constantSubsiteClusterRadialSpacing 0",
"circular.incrementalComponentsLayout false",
"circular.minNumberOfNodesInCluster 4",
"circular.proportionalNodeSpacing 500",
"circular.clusterByBiconnectivity true",
"circular.incrementalDisconnectedNodesLayout false",
"circular.proportionalSubsiteClusterRadialSpacing 600",
"circular.disableMinNumberOfNodesInCluster false",
"circular.automateGroupIDs false",
"circular.incrementalWithinComponentLayout false",
"circular.proportionalSubsiteClusterTangentialSpacing 600",
"circular.degree 5",
"circular.subsiteClusterRadialAlignment 0",
"circular.constantSubsiteClusterTangentialSpacing 0",
"circular.constantNodeSpacing 0",
"circular.clusterByIPAddress true",
"circular.node.groupID 0",
"hierarchical.minSlopePerMil 200",
"hierarchical.levelOrientation 3",
"hierarchical.disableMinSlopePerMil false",
"hierarchical.edgeSpacing 12",
"hierarchical.reduceCrossingsInIncrementalLayout false",
"hierarchical.mergeEdgeChannels false",
"hierarchical.discardLevels true",
"hierarchical.levelAlignment 0",
"hierarchical.quality 2",
"hierarchical.respectFlowInIncrementalLayout false",
"hierarchical.constantLevelSpacing 24",
"hierarchical.incrementalWithinComponentLayout false",
"hierarchical.usePorts true",
"hierarchical.proportionalNodeSpacing 100",
"hierarchical.incrementalDisconnectedNodesLayout false",
"hierarchical.staggerEndNodes false",
"hierarchical.verticalEdgeSpacing 12",
"hierarchical.incrementalComponentsLayout true",
"hierarchical.calculatedSizes false",
"hierarchical.proportionalLevelSpacing 0",
"hierarchical.horizontalEdgeSpacing 12",
"hierarchical.portSharingMaximization true",
"hierarchical.orthogonalRouting false",
"hierarchical.variableLevelSpacing true",
"hierarchical.staggerEndNodesBy 20",
"hierarchical.constantNodeSpacing 20",
"hierarchical.node.numberOfLeftPorts 0",
"hierarchical.node.stretchable false",
"hierarchical.node.numberOfRightPorts 0",
"hierarchical.node.numberOfBottomPorts 0",
"hierarchical.node.sideOffset 20",
"hierarchical.node.numberOfTopPorts 0",
"hierarchical.node.minStretchableSize 50",
"hierarchical.node.invertible false",
"hierarchical.edge.fromPortStyle 0",
"hierarchical.edge.toPortStyle 0",
"hierarchical.edge.toPortNumber 0",
"hierarchical.edge.fromPortNumber 0",
"hierarchical.edge.nonLeveling false",
"orthogonal.incrementalComponentsLayout true",
"orthogonal.respectNodePositionsInIncrementalLayout true",
"orthogonal.usePorts false",
"orthogonal.keepNodeSizes false",
"orthogonal.numberOfCompactions 1",
"orthogonal.verticalEdgeSpacing 10",
"orthogonal.sideOffsetPerMil 500",
"orthogonal.incrementalDisconnectedNodesLayout false",
"orthogonal.upwardDrawing false",
"orthogonal.horizontalNodeSpacing 40",
"orthogonal.incrementalWithinComponentLayout false",
"orthogonal.horizontalEdgeSpacing 10",
"orthogonal.verticalNodeSpacing 40",
"orthogonal.node.resizeStyle 4",
"orthogonal.node.numberOfBottomPorts 0",
"orthogonal.node.numberOfRightPorts 0",
"orthogonal.node.numberOfLeftPorts 0",
"orthogonal.node.numberOfTopPorts 0",
"orthogonal.edge.fromPortStyle 0",
"orthogonal.edge.toPortStyle 0",
"orthogonal.edge.toPortNumber 0",
"orthogonal.edge.fromPortNumber 0",
"symmetric.incrementalDisconnectedNodesLayout false",
"symmetric.nodeSpacing 75",
"symmetric.incrementalComponentsLayout true",
"symmetric.incrementalWithinComponentLayout false",
"symmetric.randomSeed 1",
"symmetric.routeEdges false",
"symmetric.node.constrained false",
"tree.incrementalComponentsLayout true",
"tree.constantBranchSpacing 40",
"tree.alignment 0",
"tree.routeNonTreeEdgesWithinLevels true",
"tree.incrementalDisconnectedNodesLayout false",
"tree.proportionalLevelSpacing 0",
"tree.proportionalSiblingSpacing 0",
"tree.constantLevelSpacing 40",
"tree.routeNonTreeEdgesBetweenLevels false",
"tree.horizontalEdgeSpacing 12",
"tree.proportionalBranchSpacing 0",
"tree.constantSiblingSpacing 40",
"tree.node.desiredRootNode false",
"tree.edge.desiredTreeEdge true",
""
};

    /**
     * the tokenizer for the name value pair tokens
     */
    StringTokenizer tokenizer;

    /**
     * Constructs a generator object dedicated to translating
     * name/value pairs into classes.
     *
     * @param nameValue the name/value pair of a property
     */
    public PropertyClassGenerator(String nameValue)
    {
        tokenizer = new StringTokenizer(nameValue);
    }

    /**
     * Determines the basic layout property class appropriate for this
     * object.
     *
     * @return the layout property class
     */
    public String getBaseClass(String value)
    {
        // The order matters because isDouble also accepts plain integers: "20" must reach isInt
        // first to become TSIntLayoutProperty, while "1.0" becomes TSDoubleLayoutProperty.
        if(isBoolean(value))
            return "TSBooleanLayoutProperty";
        else if(isInt(value))
            return "TSIntLayoutProperty";
        else if(isDouble(value))
            return "TSDoubleLayoutProperty";
        else return "TSStringLayoutProperty";
    }

    /**
     * Generates the class name from the raw name.
     *
     * @param name the raw name of the form "style.object.propertyname"
     * @return the class name of the form TSPropertynameProperty
     */
    public String getClassName(String name)
    {
        StringBuffer className = new StringBuffer();
        className.append("TS");
        // With exactly one dot both branches take the same substring, and with no dot indexOf
        // returns -1, so the whole name follows "TS". The same property name under different
        // styles yields the same class name, which only the package and directory keep apart.
        if(name.indexOf(".") == name.lastIndexOf("."))
            className.append(name.substring(name.indexOf('.')+1));
        else
            className.append(name.substring(name.lastIndexOf('.')+1));
        // Capitalizes the first letter of the property segment, so that segment must not be empty;
        // otherwise the buffer holds only "TS" and setCharAt(2) throws
        // StringIndexOutOfBoundsException. Example: "circular.node.groupID" gives
        // "TSGroupIDProperty".
        className.setCharAt(2,
                            Character.toUpperCase(className.charAt(2)));
        className.append("Property");
        return className.toString();
    }

    /**
     * Returns the source code that relates a current value of the
     * property with the corresponding tailor option on the object
     * that is determined by the current style and property.
     *
     * @param name the raw name of the object type and property
     * @param value the value that must be inspected
     * @return the code that is executed in the commit() function
     */
    public String getCode(String name, String value)
    {
        StringBuffer code = new StringBuffer();
        // The tailor accessor is chosen by the first letter of the style alone, so every style
        // must start with a different letter, and any style starting with 'g' is handled like
        // "global".
        String prefix = String.valueOf(name.charAt(0));
        String objectType = new StringBuffer
            (String.valueOf(Character.toUpperCase(getObjectType(name).charAt(0))))
            .append(getObjectType(name).substring(1).toLowerCase())
            .toString();
        // Any object type other than "graph" or "node" gets the edge declaration.
        String dObjectType = getObjectType(name);
        if(dObjectType.equals("graph"))
            code.append
                ("com.ralrotro.jnilayout.TSDGraph dgraph = layoutEngine.getDGraph();\n\n\t\t");
        else if(dObjectType.equals("node"))
            code.append
                ("com.ralrotro.jnilayout.TSDNode dnode = layoutEngine.getDNode();\n\n\t\t");
        else
            code.append
                ("com.ralrotro.jnilayout.TSDEdge dedge = layoutEngine.getDEdge();\n\n\t\t");

        if(prefix.equals("g"))
            prefix = "";
        // For "global.x" this emits "TSGraphTailor tailor = dgraph.tailor();"; for
        // "circular.node.groupID" it emits "TSCNodeTailor tailor = dnode.cTailor();".
        if(prefix == "")
            code.append(new StringBuffer
                        ("com.ralrotro.jnilayout.TS")
                        .append(prefix.toUpperCase())
                        .append(objectType)
                        .append("Tailor tailor = d")
                        .append(getObjectType(name))
                        .append(".")
                        .append(prefix)
                        .append("tailor();\n\n\t\t")
                        .toString());
        else
            code.append(new StringBuffer
                        ("com.ralrotro.jnilayout.TS")
                        .append(prefix.toUpperCase())
                        .append(objectType)
                        .append("Tailor tailor = d")
                        .append(getObjectType(name))
                        .append(".")
                        .append(prefix)
                        .append("Tailor();\n\n\t\t")
                        .toString());
        // The generated commit leaves the option unset when the object has no tailor of this
        // style.
        code.append("if (tailor != null)\n\t\t");
        code.append("{\n\t\t\t");

        // The substring keeps the leading dot, so "circular.degree" yields "tailor.degree".
        code.append(new StringBuffer
                    ("tailor")
                    .append(name.substring(name.lastIndexOf('.')))
                    .toString());
        code.append('(');
        code.append(System.getProperty("line.separator"));
        // The suffix added below closes both the getter and the tailor call, e.g.
        // "this.getCurrentValueAsInt());".
        code.append("\t\t\t\tthis.getCurrentValue");

        // Same order as getBaseClass, so that the getter matches the generated base class.
        if(isBoolean(value))
            code.append("AsBoolean());");
        else if(isInt(value))
            code.append("AsInt());");
        else if(isDouble(value))
            code.append("AsDouble());");
        else code.append("());");

        code.append("\n\t\t}");

        return code.toString();
    }

    /**
     * Returns the type of the object type that contains the property.
     * This is part of the name string
     *
     * @param name the raw name of the object type and property
     * @return "graph", "node" or "edge" as derived from the name string
     */
    public String getObjectType(String name)
    {
        String objectType;
        // "global.x" gives "graph", "circular.node.groupID" gives "node", and "a.b.c.d" gives
        // "b.c".
        if(name.indexOf(".") == name.lastIndexOf("."))
            objectType = "graph";
        else
            objectType = name.substring
                (name.indexOf('.')+1, name.lastIndexOf('.'));
        return objectType;
    }

    /**
     * Returns the package name the class belongs to.
     *
     * @param name the raw name of the object type and property
     * @return the package name associated with the name string
     */
    public String getPackageName(String name)
    {
        String packageName =
            "com.ralrotro.layout.glt4.property";
        // "circular.degree" gives "...property.circular", "circular.node.groupID" gives
        // "...property.circular.node", and "global.x.y" gives "...property.x". A name without a
        // dot that does not start with "global" throws StringIndexOutOfBoundsException.
        if(!name.startsWith("global"))
            packageName = new StringBuffer(packageName)
                 .append(".").append(name.substring(0, name.indexOf(".")))
                 .toString();
        if(name.indexOf(".") != name.lastIndexOf("."))
            packageName = new StringBuffer(packageName)
                .append(".").append(name.substring(name.indexOf(".")+1, name.lastIndexOf(".")))
                .toString();
        return packageName;
    }

    /**
     * Returns the raw name.
     *
     * @param name the raw name of the object type and property
     * @return the raw name
     */
    public String getRawName(String name)
    {
        return name;
    }

    /**
     * Returns a spaced name for a property. This is done by
     * putting a space before each uppercase letter and lowering it,
     * unless it starts a run of uppercase letters (an abbreviation).
     *
     * @param name the raw name of the object type and property
     * @return a spaced property name
     */
    public String getSpaceName(String name)
    {
        // Only the segment after the last dot is spaced.
        StringBuffer buffer = new StringBuffer(name.substring(name.lastIndexOf('.')+1));
        for(int i = 0; i < buffer.length(); i++)
        {
            char c = buffer.charAt(i);
            if(Character.isUpperCase(c))
            {
                // After the insert, i points at the uppercase letter again.
                buffer.insert(i++, ' ');
                // An uppercase run is kept as is and also absorbs the capital that starts the next
                // word, so "clusterByIPAddress" gives "cluster by IPAddress" and "groupID" gives
                // "group ID". The loop's own i++ then skips a character that is not uppercase.
                if((i+1 < buffer.length()) && Character.isUpperCase(buffer.charAt(i+1)))
                    while((++i < buffer.length()) && Character.isUpperCase(buffer.charAt(i)));
                else buffer.setCharAt(i, Character.toLowerCase(c));
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the style string.
     *
     * @param name the raw name of the object type and property
     * @return the style name associated with the raw name string
     */
    public String getStyle(String name)
    {
        // The name must contain a dot, otherwise substring(0, -1) throws.
        return name.substring(0, name.indexOf('.'));
    }

    /**
     * Returns true if the value string is "true" or "false".
     *
     * @return true if this value represents a <code>boolean</code>
     */
    public boolean isBoolean(String value)
    {
        // Comparison is case sensitive, so "True" falls through to the String type.
        if("false".equals(value))
            return true;
        else if("true".equals(value))
            return true;
        else return false;
    }

    /**
     * Returns true if the value string represents a double primitive
     * type in Java.
     *
     * @param value the value string to inspect
     * @return true if the value string represents a double
     */
    public boolean isDouble(String value)
    {
        int i = 0;
        if(value == null) return false;
        if(value.length() > 0)
        {
            // A lone "-" is rejected, and "-5" starts the digit scan at index 1.
            if(value.charAt(0) == '-')
            {
                i++;
                if(value.length() <= 1)
                    return false;
            }
        }
        else
            return false;

        while(i < value.length() && Character.isDigit(value.charAt(i))) i++;
        if(i >= value.length()) // yes, its a double, but has no decimal point
            return true;
        // Only a decimal point may follow the integer digits, so exponent forms such as "1e5" are
        // rejected and end up typed as String.
        if(value.charAt(i) != '.')
            return false;

        i++; // skip the decimal point
        while(i < value.length())
        {
            if(!Character.isDigit(value.charAt(i)))
                return false;
            i++;
        }

        // Forms such as "1." and "-.5" are accepted; both are also valid Java double literals.
        return true;
    }

    /**
     * Returns true if the value string corresponds to a java int type.
     *
     * @param value the value string to inspect
     * @return true if this value string represents an integer type
     */
    public boolean isInt(String value)
    {
        int i = 0;

        //skip a leading minus sign and check for validity
        if(value == null) return false;
        if(value.length() > 0)
        {
            if(value.charAt(0) == '-')
            {
                i++;
                if(value.length() <= 1)
                    return false;
            }
        }
        else
            return false;

        //eat rest of digits and check for validity
        while(i < value.length())
        {
            // Only digits are checked, not range, so a value written as an int literal must fit in
            // an int for the generated class to compile. Character.isDigit also accepts non-ASCII
            // digits.
            if(!Character.isDigit(value.charAt(i)))
                return false;
            i++;
        }
        return true;
    }

    /**
     * the main driver function that generates all the property files.
     * @param args arguments from the command-line
     */
    public static void main(String[] args)
    {
        int i = 0;
        // The loop stops only at the "" sentinel, and the array length is never checked, so the
        // sentinel must stay last.
        while(!nameValuePairs[i].equals(""))
        {
            // Each entry gets its own generator, so every run() handles exactly one pair.
            new PropertyClassGenerator(nameValuePairs[i]).run();
            i++;
        }
    }

    /**
     * The generator function that writes class files based on the
     * name/value pairs given to the constructor.
     */
    public void run()
    {
        // Tokens are consumed two at a time, so an entry with an odd number of
        // whitespace-separated tokens makes nextToken throw NoSuchElementException, which the
        // IOException handler does not catch.
        while(tokenizer.hasMoreTokens())
        {
            String name = tokenizer.nextToken();
            String value = tokenizer.nextToken();

            try
            {
                // The directory mirrors the package suffix below com.ralrotro.layout.glt4.property
                // and is resolved against the working directory. For two-part global names it
                // stays null and the file lands in the working directory itself.
                String directory = null;
                if(!name.startsWith("global"))
                {
                    directory = name.substring(0, name.indexOf("."));
                    if(name.indexOf(".") != name.lastIndexOf("."))
                       directory = new StringBuffer(directory)
                            .append(File.separator)
                            .append(name.substring(name.indexOf(".")+1, name.lastIndexOf(".")))
                            .toString();
                }
                else if(name.indexOf(".") != name.lastIndexOf("."))
                    directory = name.substring(name.indexOf(".")+1, name.lastIndexOf("."));

                if(directory != null)
                {
                    // The cast selects the File(String, String) constructor; a null parent makes
                    // it equivalent to new File(directory).
                    File file = new File((String) null, directory);
                    // mkdir creates only one level and its result is ignored, so "circular/node"
                    // requires "circular" to exist already. nameValuePairs therefore lists a
                    // two-part entry of each style before its node or edge entries; otherwise
                    // FileWriter fails and the handler below reports it.
                    if(!file.exists())
                        file.mkdir();
                }

                // Any existing file of the same name is overwritten.
                OutputStreamWriter writer =
                    new FileWriter(new File(directory, new StringBuffer(getClassName(name))
                                            .append(".java").toString()));

                for(int i = 0; i < line.length; i++)
                    writeLine(writer, line[i], name, value);

                writer.flush();
                writer.close();
            }
            catch(IOException exception)
            {
                // The failure is only printed, and main goes on with the next entry.
                System.out.println(new StringBuffer("Error occured while generating ")
                                   .append(getClassName(name)).toString());
            }
        }
    }

    /**
     * Writes one line to the specified <code>writer</code>
     *
     * @param writer the writer to write to
     * @param currentLine the current line in the source file
     * @param property the raw name of the property
     * @param value the string value of the property
     * @exception IOException if writing fails
     */
    public void writeLine(Writer writer,
                          String currentLine,
                          String property,
                          String value) throws IOException
    {
        StringTokenizer tokenizer;
        // Delimiters are returned as tokens and written back unchanged, so a placeholder is
        // replaced only when it is bounded by these characters, as in "%classname.DEFAULT_VALUE"
        // or "\"%rawname\";". Matching uses the whole token, so "%classnamekey" never matches
        // "%classname".
        tokenizer = new StringTokenizer(currentLine, "\t\r,() \";.", true);
        while(tokenizer.hasMoreElements())
        {
            String token = tokenizer.nextToken();

            if("%package".equals(token))
                writer.write(getPackageName(property));
            else if("%import".equals(token))
            {
                // Only subpackages need the import, so that the base property classes in the
                // parent package are visible; for the base package the template line stays empty.
                if(!getPackageName(property).endsWith("property"))
                    writer.write("import com.ralrotro.layout.glt4.property.*;");
            }
            else if("%baseclass".equals(token))
                writer.write(getBaseClass(value));
            else if("%classname".equals(token))
                writer.write(getClassName(property));
            else if("%classnamekey".equals(token))
                writer.write(new StringBuffer
                             (getClassName(property))
                             .append(".NAME_KEY")
                             .toString());
            else if("%objecttype".equals(token))
                writer.write(new StringBuffer
                             ("d")
                             .append(getObjectType(property))
                             .toString());
            else if("%argument".equals(token))
            {
                String objectType = getObjectType(property);
                if(objectType.equals("graph"))
                    writer.write("com.ralrotro.jnilayout.TSDGraph dgraph");
                else if(objectType.equals("node"))
                    writer.write("com.ralrotro.jnilayout.TSDNode dnode");
                else writer.write("com.ralrotro.jnilayout.TSDEdge dedge");
            }
            else if("%code".equals(token))
                writer.write(getCode(property, value));
            else if("%rawname".equals(token))
                writer.write(getRawName(property));
            else if("%style".equals(token))
                writer.write(getStyle(property));
            else if("%spacename".equals(token))
                writer.write(getSpaceName(property));
            else if("%value".equals(token))
            {
                // Booleans and numbers are written as bare literals, such as 1.0 or false; any
                // other value is written in quotes as a String literal.
                if(isBoolean(value) || isDouble(value) || isInt(value))
                    writer.write(value);
                else writer.write(new StringBuffer
                                  ("\"")
                                  .append(value)
                                  .append("\"")
                                  .toString());
            }
            else if("%type".equals(token))
            {
                // int is tested before double because isDouble also accepts "20"; this keeps %type
                // consistent with %baseclass.
                if(isInt(value))
                    writer.write("int");
                else if(isDouble(value))
                    writer.write("double");
                else if(isBoolean(value))
                    writer.write("boolean");
                else writer.write("String");
            }
            else
                writer.write(token);
        }
        // Each template entry becomes exactly one output line. Extra line breaks come only from
        // the inserted %code text.
        writer.write(System.getProperty("line.separator"));
    }
}
