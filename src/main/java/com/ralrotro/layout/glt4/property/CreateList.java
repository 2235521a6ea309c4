/*
 * Walks the working directory tree and writes List.txt there. Each directory gets a block: its
 * name, the base names of its .java files, then a blank line. Blocks appear in pre-order, so a
 * directory comes before its subdirectories.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSSList;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class CreateList 
{
	/**
	 * Shared by every recursive call; main must set it before createRecursively runs.
	 */
	PrintWriter pw;
	public static void main(String[] args)
	{
		CreateList cl = new CreateList();
		File userdir = new File(System.getProperty("user.dir"));
		try
		{
			File file = new File(userdir, "List.txt");
			cl.pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return;
		}
		cl.createRecursively(userdir);
		
		cl.pw.close();
	}	

	void createRecursively(File dir)
	{
		File[] ff = dir.listFiles();
		TSSList files = new TSSList();
		TSSList subdirs = new TSSList();
		for(int i=0;i<ff.length;i++)
		{
			if(ff[i].isDirectory())
			{
				// Directories named cvs in any letter case are skipped, along with everything
				// beneath them.
				if(!ff[i].getName().equalsIgnoreCase("cvs"))
					subdirs.add(ff[i]);
			}
			else if(ff[i].isFile())
			{
				if(ff[i].getName().endsWith(".java"))
					files.add(ff[i]);
			}
		}
	
		// The directory's own block is written before any recursion, which gives the pre-order
		// layout.
		writeFile(dir,files);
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
	void writeFile(File dir, TSSList files)
	{
		try
		{
			pw.println(dir.getName());	

			for(TSIterator ite = files.listIterator(); ite.hasNext();)
			{
				File f = (File)ite.next();
				System.out.println(f.getName());
				// The name is cut at its first dot, so "Foo.java" gives "Foo" and "A.b.java" gives
				// "A".
				int i = f.getName().indexOf('.');
				System.out.println(i);
				pw.println(f.getName().substring(0,i));
			}
			pw.println();	
		}
		catch(Exception ee)
		{
			ee.printStackTrace();
		}
	}	
}
