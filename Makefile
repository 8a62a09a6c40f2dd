all:
	javac -d out src/main/java/*.java
