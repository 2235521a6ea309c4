/*
 * Walks the working directory tree and writes a Makefile into each directory, cvs directories
 * excepted. Each Makefile lists the local .java sources and their .class targets. It also has
 * build, optimized and clean rules that compile locally and then run gmake in each immediate
 * subdirectory. Because a directory's Makefile is written before the method recurses into its
 * children, every subdirectory named in a parent's rules gets its own Makefile during the same
 * run.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSSList;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CreateMakeFile 
{
	public static void main(String[] args)
	{
		CreateMakeFile mf = new CreateMakeFile();
		File dir = new File(System.getProperty("user.dir"));
		mf.createRecursively(dir);
	}	

	public void createRecursively(File dir)
	{
		File[] ff = dir.listFiles();
		TSSList files = new TSSList();
		TSSList subdirs = new TSSList();
		for(int i=0;i<ff.length;i++)
		{
			if(ff[i].isDirectory())
			{
				if(!ff[i].getName().equalsIgnoreCase("cvs"))
					subdirs.add(ff[i]);
			}
			else if(ff[i].isFile())
			{
				if(ff[i].getName().endsWith(".java"))
					files.add(ff[i]);
			}
		}
	
		// The current directory is handled first, then each kept subdirectory is visited in list
		// order.
		writeFile(dir,files,subdirs);
		if(!subdirs.isEmpty())
		{
			System.out.println(dir.getName()+" has subdirectories");
			for(TSIterator ite = subdirs.listIterator(); ite.hasNext();)
			{
				File d = (File)ite.next();
				createRecursively(d);
			}
		}
	}	
	public void writeFile(File dir, TSSList files, TSSList subdirs)
	{
		try
		{
		// FileWriter truncates any existing Makefile here, so earlier content is replaced rather
		// than appended to.
		File file = new File(dir, "Makefile");
		PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
		
		pw.println();	
		pw.print("SOURCES = ");
		for(TSIterator ite = files.listIterator(); ite.hasNext();)
		{
			File f = (File)ite.next();
			pw.print(f.getName()+ " ");
		}
		pw.println();	
		pw.println();	
		pw.println();	
		pw.print("BYTECODE = ");
		for(TSIterator ite = files.listIterator(); ite.hasNext();)
		{
			File f = (File)ite.next();
			String fn = f.getName();
			// The base name is taken up to the first dot, so "Foo.java" becomes "Foo.class" and
			// "A.b.java" becomes "A.class".
			String name = fn.substring(0,fn.indexOf("."));
			pw.print(name.concat(".class")+ " ");
		}
		pw.println();	
		pw.println();	
		pw.println();	
		
			
		pw.println("GMAKE = gmake");
		pw.println();	
		pw.println("JAVACOMPILE = javac");
		pw.println("OPTIMIZED = -O");
		pw.println();	
		pw.println("all: build");
		pw.println();	
		pw.println(".SUFFIXES: .java .class");
		pw.println();	
		// The suffix rule compiles each outdated .class from its .java with $(JAVACOMPILE).
		pw.println(".java.class:");
		pw.println("\t$(JAVACOMPILE)  $<");

		pw.println();	
		// build depends on every listed class file. It then runs gmake in each subdirectory, using
		// one cd per recipe line, which make runs in its own shell.
		pw.println("build: $(BYTECODE) $(SOURCES)");
		for(TSIterator ite = subdirs.listIterator(); ite.hasNext();)
		{
			File d = (File)ite.next();
			String dname = d.getName();
			pw.println("\tcd " + dname + "; " + "$(GMAKE)" );
		}

		pw.println();	
		pw.println("optimized:");
		pw.println("\t${JAVACOMPILE} ${OPTIMIZED} *.java");
		// optimized compiles all local .java files with -O and then repeats the optimized target
		// in each subdirectory.
		for(TSIterator ite = subdirs.listIterator(); ite.hasNext();)
		{
			File d = (File)ite.next();
			String dname = d.getName();
			pw.println("\tcd " + dname + "; " + "$(GMAKE) optimized" );
		}
		
		pw.println();	
		pw.println("clean:");
		pw.println("\trm -f *.class");
		for(TSIterator ite = subdirs.listIterator(); ite.hasNext();)
		{
			File d = (File)ite.next();
			String dname = d.getName();
			pw.println("\tcd " + dname + "; " + "$(GMAKE) clean" );
		}
		pw.close();			
		}
		
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}	
}
