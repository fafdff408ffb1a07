// Stands in for the outside com.wwcd.util debug logger: hands its lines to the writer that was set.
package com.wwcd.util;

public class Debugger
{
	private static LogWriter writer = null;

	public static void setWriter(LogWriter logWriter)
	{
		writer = logWriter;
	}

	public static class Log2
	{
		public static void log(Class<?> source, Object... values)
		{
			if(writer != null)
			{
				StringBuilder line = new StringBuilder();
				for(Object value : values)
				{
					line.append(value).append(' ');
				}
				writer.write(source.getSimpleName(), line.toString().trim());
			}
		}

		public static void dump(Class<?> source, Object... values)
		{
			log(source, values);
		}
	}
}
